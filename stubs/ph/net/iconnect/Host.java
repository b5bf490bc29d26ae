// Stand-in for the integration host: it runs this component's converters on a file the way the
// host chains them, and no more.
package ph.net.iconnect;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ph.fenvetec.iconnect.xml.Recadv_2_0.Recadv_2_0Component;
import ph.fenvetec.iconnect.xml.Recadv_2_0.Recadv_2_0FlatTableToXmlBeanConverter;
import ph.fenvetec.iconnect.xml.Recadv_2_0.Recadv_2_0XmlBeanToFlatTableConverter;
import ph.fenvetec.iconnect.xml.Recadv_2_0.Recadv_2_0XmlBeanToXmlConverter;
import ph.fenvetec.iconnect.xml.Recadv_2_0.Recadv_2_0XmlToXmlBeanConverter;
import ph.net.iconnect.processor.ProcessorException;

/**
 * xml2flat FILE: RECADV XML to flat rows, one line a row with its 40 cells tab-separated (UTF-8).
 * flat2xml FILE: such rows back to RECADV XML. The final type, documentId and recipient go to
 * standard error.
 */
public class Host {

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        if (args.length != 2 || !(args[0].equals("xml2flat") || args[0].equals("flat2xml"))) {
            System.err.println("usage: Host xml2flat|flat2xml FILE");
            System.exit(2);
        }
        Path file = Paths.get(args[1]);
        Message message;
        try {
            if (args[0].equals("xml2flat")) {
                message = new Message(Files.readAllBytes(file), new Recadv_2_0Component().getType());
                new Recadv_2_0XmlToXmlBeanConverter().process(message);
                new Recadv_2_0XmlBeanToFlatTableConverter().process(message);
                PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
                for (List<String> row : (List<List<String>>) message.getPayload()) {
                    out.println(String.join("\t", row));
                }
            } else {
                List<List<String>> rows = new ArrayList<List<String>>();
                for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                    rows.add(Arrays.asList(line.split("\t", -1)));
                }
                message = new Message(rows, new Type("RECADV/FLAT/2.0"));
                new Recadv_2_0FlatTableToXmlBeanConverter().process(message);
                new Recadv_2_0XmlBeanToXmlConverter().process(message);
                System.out.write((byte[]) message.getPayload());
                System.out.flush();
            }
        } catch (ProcessorException e) {
            System.err.println(e.getMessage());
            System.exit(1);
            return;
        }
        System.err.println("type=" + message.getType() + " documentId=" + message.getDocumentId()
                + " recipient=" + message.getRecipient());
    }
}
