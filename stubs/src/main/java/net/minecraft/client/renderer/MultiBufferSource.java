// Stand-in for Minecraft's MultiBufferSource: plain, for running the mod outside the game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType t);

    class Recorder implements MultiBufferSource {
        public final List<VertexConsumer.Recorder> buffers = new ArrayList<>();

        public VertexConsumer m_6299_(RenderType type) {
            VertexConsumer.Recorder buffer = new VertexConsumer.Recorder(type);
            buffers.add(buffer);
            return buffer;
        }
    }
}
