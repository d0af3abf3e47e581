// Curios stand-in.
package top.theillusivec4.curios.api.type.capability;

import java.util.*;

import net.minecraft.world.item.*;

public class ICuriosItemHandler {
    private final Map<String, ItemStack> equipped = new LinkedHashMap<>();
    public void setEquippedCurio(String identifier, int index, ItemStack stack) { equipped.put(identifier + "#" + index, stack); }
    /**
     * Returns bare stacks, where Curios returns SlotResult entries.
     */
    public List<ItemStack> findCurios(Item item) { return equipped.values().stream().filter(stack -> stack.getItem() == item).toList(); }
}
