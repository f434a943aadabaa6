// Stand-in: Minecraft's WorldChunk, with the attachment calls Fabric API adds to it.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class class_2818 extends class_2791 {
    private final Map<AttachmentType<?>, Object> attached = new HashMap<>();
    public <A> A getAttached(AttachmentType<A> type) { return (A) attached.get(type); }
    public <A> A getAttachedOrCreate(AttachmentType<A> type) { return (A) attached.computeIfAbsent(type, t -> type.initializer().get()); }
    public <A> A setAttached(AttachmentType<A> type, A value) { return (A) attached.put(type, value); }
}
