// Stand-in for the integration host's class of the same name: only what this component calls.
package ph.net.iconnect.processor;

public class ProcessorException extends Exception {

    public ProcessorException(String message) {
        super(message);
    }

    public ProcessorException(String message, Throwable cause) {
        super(message, cause);
    }
}
