package com.melrevo.thejokebook;

import com.melrevo.thejokebook.enchantment.ModEnchantments;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge constructs this class to start the mod.
 */
@Mod("thejokebook")
public class TheJokeBook {

    public TheJokeBook() {
        ModEnchantments.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
