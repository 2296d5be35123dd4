// Working replacement for the torsarel API.
package org.torsarel.torsarel_api;

import java.io.*;
import java.util.*;
import org.torsarel.torsarel_api.data.ConfigParam;

public class API {
    private static final Map<String, ConfigParam> PARAMS = new HashMap<>();
    private static final Map<String, File> FILES = new HashMap<>();

    public static void createConfig(String modId, String name, Map<String, ConfigParam> params) {
        File file = new File("config", name + ".properties");
        FILES.put(modId, file);
        file.getParentFile().mkdirs();
        try (Writer writer = file.exists() ? Writer.nullWriter() : new FileWriter(file)) {
            for (String key : params.keySet()) {
                PARAMS.put(modId + ":" + key, params.get(key));
                writer.write("# " + params.get(key).comment() + "\n" + key + "=" + params.get(key).defaultValue() + "\n");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Object getValue(String key) {
        ConfigParam param = PARAMS.get(key);
        Properties values = new Properties();
        try (Reader reader = new FileReader(FILES.get(key.split(":")[0]))) {
            values.load(reader);
            String value = values.getProperty(key.split(":")[1], "" + param.defaultValue());
            return param.type().getConstructor(String.class).newInstance(value.trim());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isDebugMode() { return Boolean.getBoolean("torsarel_api.debug"); }
}
