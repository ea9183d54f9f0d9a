// Stand-in for Minecraft's shader type.
package com.mojang.blaze3d.shaders;

public enum ShaderType { VERTEX, FRAGMENT }
