// Stand-in for Minecraft's class RegistryNamespaced: a registry keyed by names.
package net.minecraft.util.registry;

public class RegistryNamespaced<K, V> extends RegistrySimple<K, V> {
}
