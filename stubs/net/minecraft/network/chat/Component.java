// Stand-in for Minecraft's Component: a translatable key, named through the lang file by the host.
package net.minecraft.network.chat;

public record Component(String key) {
    public static Component m_237115_(String key) {
        return new Component(key);
    }
}
