// Stand-in: Fabric API's AttachmentType.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

/**
 * Fabric API's AttachmentType is an interface that also carries an identifier, while this stub
 * holds only a codec and initializer.
 */
public record AttachmentType<A>(Codec<A> persistenceCodec, Supplier<A> initializer) {}
