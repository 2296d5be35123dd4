// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public record ItemStack(String m_41611_, CompoundTag m_41783_) {}
