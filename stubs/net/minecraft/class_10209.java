// Stand-in for Minecraft's profiler holder.
package net.minecraft;

public class class_10209 {
    private static final class_3695 PROFILER = new class_3695() {};

    public static class_3695 method_64146() {
        return PROFILER;
    }
}
