// Bukkit server API stand-in.
package org.bukkit.entity;

public class EnderPearl extends Entity {}
