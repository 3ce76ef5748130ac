// Stand-in for Minecraft's MultiBufferSource: plain, for running the mod outside the game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    // Hands out a recording buffer per request and keeps them in the order asked for.
    class Recorder implements MultiBufferSource {
        public final List<VertexConsumer.Recorder> buffers = new ArrayList<>();

        public VertexConsumer m_6299_(RenderType type) {
            VertexConsumer.Recorder buffer = new VertexConsumer.Recorder(type);
            buffers.add(buffer);
            return buffer;
        }
    }
}
