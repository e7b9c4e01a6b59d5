/*
 * Lets the player edit the numeric settings in BunkerSettings.ALL inside a frame that is scaled to
 * fit the screen, with three group tabs and four rows per page. The text typed for each setting is
 * held in `draft`, in the same order as ALL, and buildForm rebuilds every widget from `draft`,
 * `group` and `page`, so input survives tab and page changes. Local values come from
 * BunkerSettings. When f_91073_ is non-null, one request is sent and accept later applies the
 * Snapshot. save parses and checks every draft, then sends it with BunkerConfigNetwork.update or
 * writes it with BunkerSettings.save. `editable` and `waiting` together enable the inputs, Save
 * and Defaults, and `status` picks the message drawn below the rows.
 */
package DA.heavy_bunker.client;

import DA.heavy_bunker.BunkerConfigNetwork;
import DA.heavy_bunker.BunkerSettings;
import DA.heavy_bunker.Config;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public final class BunkerConfigScreen extends Screen {
    private static final ResourceLocation FRAME = new ResourceLocation("heavy_bunker", "textures/gui/config_frame.png");
    private static final ResourceLocation TITLE_FONT = new ResourceLocation("heavy_bunker", "apocalypse");
    private static final ResourceLocation UI_FONT = new ResourceLocation("heavy_bunker", "apocalypse_small");
    private static final int W = 440;
    private static final int H = 370;
    /**
     * Rows per page, shared by buildForm, the row drawing and showError, so boxes, labels and
     * error jumps all use the same paging.
     */
    private static final int PER_PAGE = 4;
    private static final String[] GROUPS = {"armor", "siege", "tools"};

    private final Screen parent;
    /**
     * Display-form text for each entry of ALL. It is the only copy of user input, because the edit
     * boxes are thrown away on every rebuild.
     */
    private final String[] draft = new String[BunkerSettings.ALL.size()];
    private final List<EditBox> entries = new ArrayList<>();
    /**
     * Set once, so that running the layout hook again does not send a second request or recompute
     * `editable`.
     */
    private boolean requested;
    private boolean waiting;
    private boolean editable;
    private int group;
    private int page;
    /**
     * 0 shows the hint, 1 saved, 2 denied, 3 invalid, matching the switch in the drawing code.
     */
    private int status;
    /**
     * Together with left and top this places the W x H layout on screen. Both drawing and mouse
     * mapping use these values.
     */
    private double scale;
    private double left;
    private double top;
    private Button saveButton;
    private Button defaultsButton;

    public BunkerConfigScreen(@Nullable Screen parent) {
        super(Component.m_237115_("config.heavy_bunker.title"));
        this.parent = parent;
        double[] current = BunkerSettings.read();
        for (int i = 0; i < current.length; i++) {
            draft[i] = format(BunkerSettings.ALL.get(i).display(current[i]));
        }
    }

    @Override
    protected void m_7856_() {
        // The layout shrinks but never grows. For a 300x400 screen, (300-8)/440 ≈ 0.664 and
        // (400-8)/370 ≈ 1.06, so scale is 0.664 and left is (300-292)/2 = 4.
        scale = Math.min(1.0, Math.min((double) (f_96543_ - 8) / W, (double) (f_96544_ - 8) / H));
        left = (f_96543_ - W * scale) / 2;
        top = (f_96544_ - H * scale) / 2;
        // `editable` is only decided here before the first request. It is true with no f_91073_
        // and a loaded Config.SPEC. After that, accept sets it.
        if (!requested) editable = f_96541_ != null && f_96541_.f_91073_ == null && Config.SPEC.isLoaded();
        buildForm();
        // In a world the values come from the server, so ask for them once.
        if (!requested && f_96541_ != null && f_96541_.f_91073_ != null) {
            requested = true;
            waiting = true;
            // The form was just built, so this disables its fresh boxes and buttons until accept
            // arrives.
            updateAccess();
            BunkerConfigNetwork.request();
        }
    }

    /**
     * Indices into ALL for the current group, in ALL order. A setting's position in this list sets
     * its row and page.
     */
    private List<Integer> groupEntries() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < BunkerSettings.ALL.size(); i++) if (BunkerSettings.ALL.get(i).group() == group) indices.add(i);
        return indices;
    }

    private void buildForm() {
        m_169413_();
        // Cleared so that updateAccess only touches the boxes of the current build.
        entries.clear();
        for (int i = 0; i < GROUPS.length; i++) {
            // A copy of i for the lambda. Clicking a tab resets page and status.
            int tab = i;
            m_142416_(new TextButton(52 + i * 113, 79, 107, 20, themed(Component.m_237115_("config.heavy_bunker.tab." + GROUPS[i])), b -> {
                group = tab;
                page = 0;
                status = 0;
                buildForm();
            }, tab == group));
        }
        List<Integer> indices = groupEntries();
        // Ceiling division: 9 entries give (9+3)/4 = 3 pages, and an empty group gives 0.
        int totalPages = (indices.size() + PER_PAGE - 1) / PER_PAGE;
        // On the last page of a 9-entry group, only row 0 (the ninth entry) is built.
        for (int row = 0; row < PER_PAGE && page * PER_PAGE + row < indices.size(); row++) {
            int index = indices.get(page * PER_PAGE + row);
            // The y of 126 + row*35 places each box inside the band that the drawing code fills
            // from 123 + row*35.
            EditBox box = new EditBox(f_96547_, 279, 126 + row * 35, 101, 20,
                    Component.m_237115_("config.heavy_bunker." + BunkerSettings.ALL.get(index).key()));
            box.m_94199_(20);
            box.m_94144_(draft[index]);
            // Typing writes straight into `draft` and clears any saved or invalid message.
            box.m_94151_(text -> {
                draft[index] = text;
                status = 0;
            });
            box.m_94186_(editable && !waiting);
            entries.add(m_142416_(box));
        }
        if (totalPages > 1) {
            Button previous = m_142416_(new TextButton(165, 282, 36, 19, Component.m_237113_("◀"), b -> {
                page--;
                buildForm();
            }, false));
            Button next = m_142416_(new TextButton(239, 282, 36, 19, Component.m_237113_("▶"), b -> {
                page++;
                buildForm();
            }, false));
            // Arrows are disabled at either end, which keeps page within 0..totalPages-1.
            previous.f_93623_ = page > 0;
            next.f_93623_ = page < totalPages - 1;
        }
        defaultsButton = m_142416_(new TextButton(52, 315, 105, 20, themed(Component.m_237115_("config.heavy_bunker.defaults")), b -> {
            // Defaults only refill the drafts. Nothing is stored until Save.
            double[] values = BunkerSettings.defaults();
            for (int i = 0; i < draft.length; i++) draft[i] = format(BunkerSettings.ALL.get(i).display(values[i]));
            status = 0;
            buildForm();
        }, false));
        saveButton = m_142416_(new TextButton(174, 315, 95, 20, themed(Component.m_237115_("config.heavy_bunker.save")), b -> save(), true));
        m_142416_(new TextButton(286, 315, 95, 20, themed(Component.m_237115_("gui.cancel")), b -> m_7379_(), false));
        // Applies the access rule to the buttons created above.
        updateAccess();
    }

    private void updateAccess() {
        for (EditBox box : entries) box.m_94186_(editable && !waiting);
        if (saveButton != null) saveButton.f_93623_ = editable && !waiting;
        if (defaultsButton != null) defaultsButton.f_93623_ = editable && !waiting;
    }

    public void accept(BunkerConfigNetwork.Snapshot snapshot) {
        // A snapshot whose length differs from `draft` is ignored entirely.
        if (snapshot.values().length != draft.length) return;
        editable = snapshot.editable();
        waiting = false;
        // A plain status of 0 from a non-editable snapshot becomes 2, so a read-only viewer sees
        // the denied message.
        status = snapshot.status() == 0 && !editable ? 2 : snapshot.status();
        for (int i = 0; i < draft.length; i++) {
            draft[i] = format(BunkerSettings.ALL.get(i).display(snapshot.values()[i]));
        }
        buildForm();
    }

    /**
     * All or nothing: the first draft that fails to parse or validate stops the save, and nothing
     * is sent or written.
     */
    private void save() {
        double[] values = new double[draft.length];
        for (int i = 0; i < values.length; i++) {
            try {
                // A comma counts as a decimal point, so "1,5" parses as 1.5. fromDisplay turns it
                // back into the stored unit.
                values[i] = BunkerSettings.ALL.get(i).fromDisplay(Double.parseDouble(draft[i].trim().replace(',', '.')));
            } catch (NumberFormatException ex) {
                showError(i);
                return;
            }
            if (!BunkerSettings.ALL.get(i).valid(values[i])) {
                showError(i);
                return;
            }
        }
        // With f_91073_ present, the result comes back through accept. Otherwise values are
        // written only when editable.
        if (f_96541_ != null && f_96541_.f_91073_ != null) {
            waiting = true;
            updateAccess();
            BunkerConfigNetwork.update(values);
        } else if (editable) {
            BunkerSettings.save(values);
            status = 1;
        }
    }

    private void showError(int index) {
        group = BunkerSettings.ALL.get(index).group();
        // Jumps to the bad entry's tab and page. For example, the sixth entry of its group gives
        // 5/4 = page 1.
        page = groupEntries().indexOf(index) / PER_PAGE;
        status = 3;
        buildForm();
    }

    private static String format(double value) {
        // stripTrailingZeros plus toPlainString turns 2.50 into "2.5" and 100.0 into "100", not
        // "1E+2".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    private static Component title(String key) {
        return Component.m_237115_(key).m_130948_(Style.f_131099_.m_131150_(TITLE_FONT));
    }

    private static Component themed(Component text) {
        return text.m_6881_().m_130948_(Style.f_131099_.m_131150_(UI_FONT));
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Dims the whole screen before any transform, so the area outside the frame is covered
        // too.
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xBA080805);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_85837_(left, top, 0);
        graphics.m_280168_().m_85841_((float) scale, (float) scale, 1);
        // The inner push scales only the texture. It is popped before the text, so titles and rows
        // use layout units.
        graphics.m_280168_().m_85836_();
        // Fit the 1368x1149 frame texture into the W x H layout.
        graphics.m_280168_().m_85841_(W / 1368.0F, H / 1149.0F, 1);
        graphics.m_280163_(FRAME, 0, 0, 0, 0, 1368, 1149, 1368, 1149);
        graphics.m_280168_().m_85849_();
        graphics.m_280653_(f_96547_, title("config.heavy_bunker.title"), W / 2, 27, 0x392717);
        graphics.m_280653_(f_96547_, title("config.heavy_bunker.subtitle"), W / 2, 57, 0xE8C98A);
        List<Integer> indices = groupEntries();
        for (int row = 0; row < PER_PAGE && page * PER_PAGE + row < indices.size(); row++) {
            int index = indices.get(page * PER_PAGE + row);
            BunkerSettings.Setting setting = BunkerSettings.ALL.get(index);
            int y = 123 + row * 35;
            graphics.m_280509_(54, y, 385, y + 26, 0x8522110A);
            graphics.m_280509_(54, y, 56, y + 26, 0xFFD3A75B);
            graphics.m_280614_(f_96547_, Component.m_237115_("config.heavy_bunker." + setting.key()), 64, y + 4, 0xF4DFC0, false);
            // Shows the allowed range in display units, from min to max.
            graphics.m_280056_(f_96547_, format(setting.display(setting.min())) + " – " + format(setting.display(setting.max())), 64, y + 16, 0xBBA77B, false);
        }
        int pages = (indices.size() + PER_PAGE - 1) / PER_PAGE;
        if (pages > 1) graphics.m_280137_(f_96547_, (page + 1) + " / " + pages, W / 2, 287, 0xE8C98A);
        // While waiting, the loading message replaces any status.
        String statusKey = waiting ? "loading" : switch (status) {
            case 1 -> "saved";
            case 2 -> "denied";
            case 3 -> "invalid";
            default -> "hint";
        };
        graphics.m_280653_(f_96547_, themed(Component.m_237115_("config.heavy_bunker.status." + statusKey)), W / 2, 267,
                status == 3 || status == 2 ? 0xFF8F79 : 0xD8C298);
        // Widgets live in the scaled frame's coordinates, so the mouse is mapped into them.
        super.m_88315_(graphics, (int) mx(mouseX), (int) my(mouseY), partialTick);
        // Closes the push made before the translate, so later drawing is unscaled.
        graphics.m_280168_().m_85849_();
    }

    private double mx(double x) {
        // The inverse of the translate and scale: with left 4 and scale 0.5, a mouse x of 104 maps
        // to 200.
        return (x - left) / scale;
    }

    private double my(double y) {
        return (y - top) / scale;
    }

    @Override
    public boolean m_6375_(double x, double y, int button) {
        return super.m_6375_(mx(x), my(y), button);
    }

    @Override
    public boolean m_6348_(double x, double y, int button) {
        return super.m_6348_(mx(x), my(y), button);
    }

    @Override
    public boolean m_7979_(double x, double y, int button, double dx, double dy) {
        // Drag deltas are divided by scale too, so they are in layout units like the position.
        return super.m_7979_(mx(x), my(y), button, dx / scale, dy / scale);
    }

    @Override
    public boolean m_6050_(double x, double y, double amount) {
        return super.m_6050_(mx(x), my(y), amount);
    }

    @Override
    public void m_7379_() {
        // Returns to the screen passed to the constructor, which may be null.
        f_96541_.m_91152_(parent);
    }

    @Override
    public boolean m_7043_() {
        return true;
    }

    /**
     * A button that draws only its centred label. `selected` marks the active tab and Save.
     */
    private static final class TextButton extends Button {
        private final boolean selected;

        private TextButton(int x, int y, int width, int height, Component label, OnPress action, boolean selected) {
            super(x, y, width, height, label, action, f_252438_);
            this.selected = selected;
        }

        @Override
        public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            // The first match wins: inactive, then hovered, then selected, then the normal colour.
            int color = !f_93623_ ? 0xFF948774 : m_198029_() ? 0xFFFFD78D : selected ? 0xFFF6C77D : 0xFFF3DEC0;
            // The label is shifted down by (height - 8)/2, so a 20-high button shifts it by 6.
            graphics.m_280653_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_() + f_93618_ / 2, m_252907_() + (f_93619_ - 8) / 2, color);
        }
    }
}
