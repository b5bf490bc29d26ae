package ph.fenvetec.xml.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated model classes. Each subclass lists its attributes and children in
 * setupDescriptor, which runs on the first call of getDescriptors.
 */
public abstract class AbstractElementModel implements ElementModel {

    private List<ElementDescriptor> descriptors;

    protected abstract void setupDescriptor();

    /**
     * Records one descriptor; the kinds are the constants of ElementDescriptor.
     */
    protected void addDescriptor(String name, String property, Class type, int kind) {
        descriptors.add(new ElementDescriptor(name, property, type, kind));
    }

    public List<ElementDescriptor> getDescriptors() {
        if (descriptors == null) {
            descriptors = new ArrayList<ElementDescriptor>();
            setupDescriptor();
        }
        return descriptors;
    }

    protected <T> T getNewInstance(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * True when both are null or equal.
     */
    protected boolean compare(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Returns a new list in which elements whose simple values (attributes and simple child
     * elements) are all equal are merged: the first keeps its place, and each later one is handed
     * to the first one's resolve and dropped. A null list gives null.
     */
    protected <T> List<T> normalize(List<T> list) {
        if (list == null) {
            return null;
        }
        List<T> normalized = new ArrayList<T>();
        for (T element : list) {
            T first = null;
            for (T candidate : normalized) {
                if (hasEqualSimpleValues((ElementModel) candidate, element)) {
                    first = candidate;
                    break;
                }
            }
            if (first == null) {
                normalized.add(element);
            } else {
                try {
                    first.getClass().getMethod("resolve", first.getClass()).invoke(first, element);
                } catch (Exception e) {
                    throw new RuntimeException(e.getMessage(), e);
                }
            }
        }
        return normalized;
    }

    private boolean hasEqualSimpleValues(ElementModel a, Object b) {
        for (ElementDescriptor descriptor : a.getDescriptors()) {
            if (descriptor.isSimple() && !compare(descriptor.getValue(a), descriptor.getValue(b))) {
                return false;
            }
        }
        return true;
    }
}
