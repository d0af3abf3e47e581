// Minecraft stand-in.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    /**
     * Material and type are dropped here; Minecraft keeps them.
     */
    public ArmorItem(Object material, Type type, Properties properties) { super(properties); }
    public enum Type {
        HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13);
        private final int baseDurability;
        Type(int baseDurability) { this.baseDurability = baseDurability; }
        public int getDurability(int multiplier) { return baseDurability * multiplier; }
    }
}
