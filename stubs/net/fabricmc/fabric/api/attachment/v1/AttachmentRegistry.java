// Stand-in: Fabric API's AttachmentRegistry.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;
import net.minecraft.class_2960;

public final class AttachmentRegistry {
    public static <A> Builder<A> builder() { return new Of<>(null, null); }

    public interface Builder<A> {
        Builder<A> persistent(Codec<A> codec);
        Builder<A> initializer(Supplier<A> initializer);
        AttachmentType<A> buildAndRegister(class_2960 id);
    }

    private record Of<A>(Codec<A> codec, Supplier<A> init) implements Builder<A> {
        public Builder<A> persistent(Codec<A> codec) { return new Of<>(codec, init); }
        public Builder<A> initializer(Supplier<A> init) { return new Of<>(codec, init); }
        /**
         * The id is ignored and nothing is registered in this stub; Fabric API registers the type
         * under it.
         */
        public AttachmentType<A> buildAndRegister(class_2960 id) { return new AttachmentType<>(codec, init); }
    }
}
