// Working replacement for the torsarel API.
package org.torsarel.torsarel_api;

import net.minecraft.resources.ResourceLocation;

public class LoaderCompat {
    public static ResourceLocation createResourceLocation(String namespace, String path) { return new ResourceLocation(namespace, path); }
}
