// Host platform stand-in.
package kd.bos.dataentity.resource;

import java.util.ResourceBundle;

public class ResManager {

    public static String getKDString(String key, String project) {
        return ResourceBundle.getBundle(project).getString(key);
    }
}
