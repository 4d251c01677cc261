// Bukkit server API stand-in.
package org.bukkit;

public enum Material { ENDER_PEARL }
