// Stand-in for Minecraft's submit node storage.
package net.minecraft;

public class class_11661 {}
