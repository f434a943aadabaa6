// Stand-in: Fabric API's AttachmentRegistry.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;
import net.minecraft.class_2960;

public final class AttachmentRegistry {
    public static <A> Builder<A> builder() {
        return new Builder<>() {
            private Codec<A> codec;
            private Supplier<A> initializer;

            public Builder<A> persistent(Codec<A> codec) {
                this.codec = codec;
                return this;
            }

            public Builder<A> initializer(Supplier<A> initializer) {
                this.initializer = initializer;
                return this;
            }

            public AttachmentType<A> buildAndRegister(class_2960 id) {
                return new AttachmentType<>(codec, initializer);
            }
        };
    }

    public interface Builder<A> {
        Builder<A> persistent(Codec<A> codec);

        Builder<A> initializer(Supplier<A> initializer);

        AttachmentType<A> buildAndRegister(class_2960 id);
    }
}
