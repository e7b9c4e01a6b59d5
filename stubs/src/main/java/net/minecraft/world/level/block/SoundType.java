// Stand-in for Minecraft's SoundType (the sound set of a block, named by its field).
package net.minecraft.world.level.block;

public class SoundType {
    /**
     * Each holds only a name; vanilla's keeps volume, pitch and sound events.
     */
    public static final SoundType f_56736_ = new SoundType("f_56736_");
    public static final SoundType f_56742_ = new SoundType("f_56742_");
    public static final SoundType f_56743_ = new SoundType("f_56743_");
    public static final SoundType f_56744_ = new SoundType("f_56744_");
    public static final SoundType f_56745_ = new SoundType("f_56745_");

    private final String name;

    public SoundType(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
