// Stand-in for the game.
package net.minecraft.client.main;

import com.mojang.blaze3d.shaders.ShaderType;
import net.minecraft.*;
import net.vulkanmod.render.shader.ShaderLoadUtil;

public class Main {
    public static void main(String[] args) {
        for (String arg : args) {
            String[] id = arg.split(":", 2);
            for (ShaderType type : ShaderType.values()) System.out.println(arg + " " + type + ": " + ShaderLoadUtil.getShaderSource(new class_2960(id[0], id[1]), type));
        }
        var levelRenderer = new class_761();
        var renderStates = new class_11658();
        levelRenderer.method_74314(new class_4184(), 0.5F, renderStates);
        levelRenderer.method_62208(new class_4587(), renderStates, new class_11661());
    }
}
