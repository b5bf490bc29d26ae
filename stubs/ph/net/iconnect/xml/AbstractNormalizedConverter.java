// Stand-in for the integration host's class of the same name: only what this component calls.
package ph.net.iconnect.xml;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import ph.net.iconnect.processor.AbstractConverter;

/**
 * A converter that normalizes repeated elements for the partners whose setup asks for it. The
 * setup is the properties file that the system property iconnect.normalizing names: each key a
 * partner GLN, its value a comma-separated list of element paths such as
 * Recadv/logisticsUnit,Recadv/logisticsUnit/receivedItem.
 */
public abstract class AbstractNormalizedConverter extends AbstractConverter {

    /**
     * True when the partner's setup lists the path; false without a setup file or for a partner
     * that it does not name.
     */
    protected boolean needsNormalizing(String partnerGln, String path) {
        String setupFile = System.getProperty("iconnect.normalizing");
        if (setupFile == null || partnerGln == null) {
            return false;
        }
        Properties setup = new Properties();
        try (InputStream in = new FileInputStream(setupFile)) {
            setup.load(in);
        } catch (IOException e) {
            return false;
        }
        String paths = setup.getProperty(partnerGln);
        if (paths != null) {
            for (String listed : paths.split(",")) {
                if (listed.trim().equals(path)) {
                    return true;
                }
            }
        }
        return false;
    }
}
