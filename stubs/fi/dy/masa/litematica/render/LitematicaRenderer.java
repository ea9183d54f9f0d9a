// Stand-in for Litematica's renderer.
package fi.dy.masa.litematica.render;

import net.minecraft.*;

public class LitematicaRenderer {
    private static final LitematicaRenderer INSTANCE = new LitematicaRenderer();

    public static LitematicaRenderer getInstance() {
        return INSTANCE;
    }

    public void piecewisePrepareBlockEntities(class_4184 camera, class_4604 frustum, class_11658 renderStates, float partialTick, class_3695 profiler) {
        System.out.println("Litematica prepares: tick " + partialTick + ", frustum " + frustum + ", states " + renderStates);
    }

    public void piecewiseRenderBlockEntities(class_4587 poseStack, class_11658 renderStates, class_11661 submitNodeStorage, class_3695 profiler) {
        System.out.println("Litematica renders: states " + renderStates);
    }
}
