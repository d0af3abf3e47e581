// Minecraft stand-in.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    /**
     * No count here; Minecraft's stack also has one.
     */
    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
}
