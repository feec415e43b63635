// Stand-in for the Minecraft server: CraftBukkit's meta of a head, which keeps the game profile whose
// texture property gives the head its skin.
package org.bukkit.craftbukkit.inventory;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

public class CraftMetaSkull extends CraftMetaItem {
    private GameProfile profile;

    @Override
    public String toString() {
        if (profile == null) {
            return super.toString();
        }
        StringBuilder text = new StringBuilder(super.toString());
        for (Property texture : profile.getProperties().get("textures")) {
            // the value is Base64 of {textures:{SKIN:{url:".../texture/<hash>"}}}; the hash's start names the skin
            String url = new String(Base64.decodeBase64(texture.getValue()), StandardCharsets.UTF_8);
            String hash = url.substring(url.lastIndexOf('/') + 1).replaceAll("[^0-9a-f]", "");
            text.append(" skin=").append(hash, 0, Math.min(12, hash.length()));
        }
        return text.toString();
    }
}
