// Spell library stand-in.
package io.redspace.ironsspellbooks.item;

import io.redspace.ironsspellbooks.item.weapons.AttributeContainer;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class SpellBook extends Item {
    private final int maxSpellSlots;
    private ItemAttributeModifiers attributes;
    public SpellBook(int maxSpellSlots) { super(new Item.Properties().stacksTo(1)); this.maxSpellSlots = maxSpellSlots; }
    public SpellBook withSpellbookAttributes(AttributeContainer... attributes) { this.attributes = AttributeContainer.toModifiers("spellbook", attributes); return this; }
    public int getMaxSpellSlots() { return maxSpellSlots; }
    public ItemAttributeModifiers getDefaultAttributeModifiers() { return attributes; }
}
