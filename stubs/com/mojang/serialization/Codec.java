// Stand-in: DataFixerUpper's Codec, between a value and plain Java data.
package com.mojang.serialization;

import com.mojang.serialization.codecs.PrimitiveCodec;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    PrimitiveCodec<Long> LONG = new PrimitiveCodec<>() {
        public Object encode(Long value) { return value; }
        public Long decode(Object data) { return (Long) data; }
    };
    /**
     * Returns plain data directly; DataFixerUpper's Codec encodes through DynamicOps and returns a
     * DataResult.
     */
    Object encode(A value);
    A decode(Object data);
    default Codec<List<A>> listOf() {
        return new Codec<>() {
            public Object encode(List<A> values) { return values.stream().map(Codec.this::encode).toList(); }
            public List<A> decode(Object data) { return ((List<?>) data).stream().map(Codec.this::decode).toList(); }
        };
    }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new Codec<>() {
            public Object encode(S value) { return Codec.this.encode(from.apply(value)); }
            public S decode(Object data) { return to.apply(Codec.this.decode(data)); }
        };
    }
}
