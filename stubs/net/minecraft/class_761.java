// Stand-in for Minecraft's level renderer.
package net.minecraft;

public class class_761 {
    private class_4604 field_4056 = new class_4604();

    public void method_74314(class_4184 camera, float partialTick, class_11658 renderStates) {
        System.out.println("Level renderer prepares: frustum " + field_4056 + ", states " + renderStates);
    }

    public void method_62208(class_4587 poseStack, class_11658 renderStates, class_11661 submitNodeStorage) {
        System.out.println("Level renderer renders: frustum " + field_4056 + ", states " + renderStates);
    }
}
