// Stand-in for the integration host's class of the same name: only what this component calls.
package ph.net.iconnect.processor;

import ph.net.iconnect.Message;
import ph.net.iconnect.Type;

/**
 * Converts messages of its source type; the host hands each message to process.
 */
public abstract class AbstractConverter {

    private Type sourceType;

    private Type targetType;

    public void setSourceType(Type sourceType) {
        this.sourceType = sourceType;
    }

    public void setTargetType(Type targetType) {
        this.targetType = targetType;
    }

    /**
     * Refuses a message that is not of the source type, else converts it.
     */
    public void process(Message message) throws ProcessorException {
        if (!sourceType.equals(message.getType())) {
            throw new ProcessorException("Message of type " + message.getType() + " is not of type " + sourceType);
        }
        convert(message);
    }

    protected abstract void convert(Message message) throws ProcessorException;
}
