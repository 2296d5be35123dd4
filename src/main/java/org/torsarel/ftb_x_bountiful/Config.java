/*
 * Declares the mod's two config entries through the torsarel API and copies their current values
 * into static fields that the board mixin reads. updateConfig looks each entry up as the mod id, a
 * colon, then the key name.
 */
package org.torsarel.ftb_x_bountiful;

import java.util.LinkedHashMap;
import java.util.Map;

import org.torsarel.torsarel_api.API;
import org.torsarel.torsarel_api.data.ConfigParam;

public class Config {

    /**
     * Keeps its initial value until the first updateConfig call, which the mod's config load and
     * reload listeners trigger.
     */
    public static boolean UseDefaultBounty = true;
    public static String DefaultBountyName = "rowan";

    public static void createConfig(){
        Map<String, ConfigParam> params = new LinkedHashMap<>();

        params.put("UseDefaultBounty", new ConfigParam(Boolean.class, "Set default bounty (decrees), that you need to make to unlock all other bounties.", true, null, null));
        params.put("DefaultBounty", new ConfigParam(String.class, "Default bounty (decrees) that you need to make before unlocking all other quests.", "quest1", null, null));

        API.createConfig("ftb_x_bountiful", "BountifulExtended", params);
    }
    public static void updateConfig(){
        UseDefaultBounty = (Boolean) API.getValue("ftb_x_bountiful:UseDefaultBounty");
        DefaultBountyName = (String) API.getValue("ftb_x_bountiful:DefaultBounty");
    }
}
