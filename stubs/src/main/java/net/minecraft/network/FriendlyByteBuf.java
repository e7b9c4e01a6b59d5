// Stand-in for Minecraft's FriendlyByteBuf (a netty ByteBuf with VarInt helpers, used by the loopback channel).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Wraps a ByteBuf and offers only these calls, whereas Minecraft's FriendlyByteBuf extends ByteBuf
 * itself.
 */
public class FriendlyByteBuf {
    private final ByteBuf buf;

    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }

    public void writeBoolean(boolean v) { buf.writeBoolean(v); }

    public boolean readBoolean() { return buf.readBoolean(); }

    public void writeFloat(float v) { buf.writeFloat(v); }

    public float readFloat() { return buf.readFloat(); }

    public void writeDouble(double v) { buf.writeDouble(v); }

    public double readDouble() { return buf.readDouble(); }

    public int readableBytes() { return buf.readableBytes(); }

    // VarInt: 7 bits per byte, low bits first, high bit set while more bytes follow
    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
        return this;
    }

    public int m_130242_() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new RuntimeException("VarInt too big");
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }
}
