// Stand-in for Minecraft's level render state.
package net.minecraft;

public class class_11658 {}
