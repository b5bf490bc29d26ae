/*
 * Connects XStream to the mapper's models: the constructor permits and aliases the mapped classes,
 * and one converter writes each model from its descriptors and rebuilds it while reading. Reading
 * depends on the mapper's path: unmarshal pushes each element name before asking the mapper for a
 * new model and pops it afterwards, so nested calls see the path of the element being read.
 * Writing needs no path and simply recurses into complex values.
 */
package ph.fenvetec.xml.converter;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.ConversionException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.xml.XppDriver;

import ph.fenvetec.xml.model.ElementDescriptor;
import ph.fenvetec.xml.model.ElementModel;

/**
 * Binds the models that an alias mapper maps to XML through XStream. Each model is written and
 * read after its descriptors: attributes, simple child elements holding text, and complex child
 * elements, one element per entry of a repeated child.
 */
public class XmlConverter {

    private final AbstractAliasMapper aliasMapper;

    private final XStream xStream;

    public XmlConverter(AbstractAliasMapper aliasMapper) {
        this.aliasMapper = aliasMapper;
        // Streams are written in ISO-8859-1, the encoding that the XML headers declare.
        xStream = new XStream(new XppDriver() {
            @Override
            public HierarchicalStreamWriter createWriter(OutputStream out) {
                return createWriter(new OutputStreamWriter(out, StandardCharsets.ISO_8859_1));
            }
        });
        xStream.registerConverter(new ElementModelConverter());
        // allowTypes registers every mapped class with XStream's type permissions, nested ones as
        // well as roots.
        xStream.allowTypes(aliasMapper.getAliasMap().values().toArray(new Class[0]));
        for (Map.Entry<String, Class> entry : aliasMapper.getAliasMap().entrySet()) {
            // Only keys without a slash, the root paths such as "Recadv", become XStream aliases;
            // nested paths such as "Recadv/carrier" are resolved through the mapper's path during
            // unmarshal.
            if (entry.getKey().indexOf('/') < 0) {
                xStream.alias(entry.getKey(), entry.getValue());
            }
        }
    }

    public XStream getXStream() {
        return xStream;
    }

    private class ElementModelConverter implements Converter {

        /**
         * Only mapped classes go through this converter; any other type is left to XStream's own
         * converters.
         */
        public boolean canConvert(Class type) {
            return aliasMapper.isMapped(type);
        }

        public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
            ElementModel model = (ElementModel) source;
            // Attributes get a pass of their own first, because a hierarchical writer takes
            // attributes only before the first child node is started. An attribute whose value is
            // null is left out.
            for (ElementDescriptor descriptor : model.getDescriptors()) {
                Object value = descriptor.getKind() == ElementDescriptor.ATTRIBUTE ? descriptor.getValue(model) : null;
                if (value != null) {
                    writer.addAttribute(descriptor.getName(), value.toString());
                }
            }
            for (ElementDescriptor descriptor : model.getDescriptors()) {
                Object value = descriptor.getKind() == ElementDescriptor.ATTRIBUTE ? null : descriptor.getValue(model);
                if (value == null) {
                    continue;
                }
                // A repeated child gives one sibling element per list entry, so a list of three
                // units writes three logisticsUnit elements; every other kind is wrapped in a
                // one-entry list so the same loop writes it.
                List<?> values = descriptor.getKind() == ElementDescriptor.COMPLEX_ELEMENT_LIST
                        ? (List<?>) value : Collections.singletonList(value);
                for (Object entry : values) {
                    writer.startNode(descriptor.getName());
                    if (descriptor.getKind() == ElementDescriptor.SIMPLE_ELEMENT) {
                        writer.setValue(entry.toString());
                    } else {
                        marshal(entry, writer, context);
                    }
                    writer.endNode();
                }
            }
        }

        public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
            // The name is pushed before getNextElementModel, so the mapper picks the model by the
            // full path: reading carrier under Recadv makes the path "Recadv/carrier".
            aliasMapper.enterNode(reader.getNodeName());
            try {
                ElementModel model = aliasMapper.getNextElementModel();
                for (ElementDescriptor descriptor : model.getDescriptors()) {
                    String value = descriptor.getKind() == ElementDescriptor.ATTRIBUTE
                            ? reader.getAttribute(descriptor.getName()) : null;
                    if (value != null) {
                        descriptor.setValue(model, value);
                    }
                }
                // A simple child is set from its text. A complex child recurses, which pushes its
                // own name, and its model is then set or, for a list kind, added. A second
                // occurrence of a non-list child is set again and replaces the first.
                while (reader.hasMoreChildren()) {
                    reader.moveDown();
                    ElementDescriptor descriptor = getDescriptor(model, reader.getNodeName());
                    descriptor.setValue(model, descriptor.getKind() == ElementDescriptor.SIMPLE_ELEMENT
                            ? reader.getValue() : unmarshal(reader, context));
                    reader.moveUp();
                }
                return model;
            } finally {
                // The pop runs in finally, so the path stays balanced even when a child fails.
                aliasMapper.leaveNode();
            }
        }

        /**
         * Attributes are skipped, so an attribute and a child element may share a name. An
         * unmatched name fails with its full path, e.g. "Unknown element Recadv/foo".
         */
        private ElementDescriptor getDescriptor(ElementModel model, String name) {
            for (ElementDescriptor descriptor : model.getDescriptors()) {
                if (descriptor.getKind() != ElementDescriptor.ATTRIBUTE && descriptor.getName().equals(name)) {
                    return descriptor;
                }
            }
            throw new ConversionException("Unknown element " + aliasMapper.getCurrentPath() + "/" + name);
        }
    }
}
