/*
 * Directional block with six facings. Placement takes the clicked face and rotation turns the
 * facing. Mirroring is converted into a rotation, so both go through one method.
 */
package DA.heavy_bunker;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * Decorative block whose texture follows f_52588_, any of the six directions. It faces the side
 * the player clicked, so a block placed on top of another faces UP. The edit mode tool turns it
 * afterwards.
 */
public class RotatableTextureBlock extends DirectionalBlock {
    public RotatableTextureBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // NORTH is only the default; placement replaces it with the clicked face.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_52588_, Direction.NORTH));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Example: clicking the east face of a block places one facing EAST.
        return this.m_49966_().m_61124_(f_52588_, context.m_43719_());
    }

    /**
     * UP and DOWN stay as they are under a rotation; horizontal facings turn with it.
     */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(f_52588_, rotation.m_55954_(state.m_61143_(f_52588_)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror yields a rotation chosen from the current facing; applying it through the
        // rotate method also leaves UP and DOWN unchanged under mirroring.
        return this.m_6843_(state, mirror.m_54846_(state.m_61143_(f_52588_)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The facing has to be registered here for the states above to carry it.
        builder.m_61104_(f_52588_);
    }
}
