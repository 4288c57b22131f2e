/*
 * A screen for painting an 8 by 8 grid of cells over the player's face, with separate cell arrays
 * for the inner and outer layer and three paint modes. The constructor fills both arrays with
 * TRANSPARENT. m_7856_ then works out where the centred panel sits and creates the tool buttons,
 * the layer checkbox and one 19-pixel button per cell. It must run before m_88315_, which reads
 * outerLayerCheckbox. A cell click turns its button position back into indices and stores the
 * current mode in whichever array the checkbox selects, and the save button writes both arrays as
 * digits to a text file.
 */
package com.example.examplemod.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class KakuganConfigScreen extends Screen {

    private static final Component TITLE = Component.m_237115_("gui.tokyoghoulmod.kakugan_config_screen");
    private static final Component SAVE_BUTTON = Component.m_237115_("gui.tokyoghoulmod.kakugan_config_screen.button.save_button");
    private static final Component BACK_BUTTON = Component.m_237115_("gui.tokyoghoulmod.kakugan_config_screen.button.back_button");
    private static final Component OUTER_LAYER_CHECKBOX = Component.m_237115_("gui.tokyoghoulmod.kakugan_config_screen.checkbox.outer_layer_checkbox");
    private static final ResourceLocation TEXTURE = new ResourceLocation("tokyoghoulmod", "textures/gui/kakugan_config_screen.png");

    private AbstractClientPlayer player;
    private final int imageWidth, imageHeight;
    private int leftPos, topPos;
    /**
     * These values serve both as cell contents and as the paint mode, and they are the digits
     * handleSaveButton writes. fillGrid draws only RED and BLACK, so TRANSPARENT cells leave the
     * face visible.
     */
    public static final int TRANSPARENT = 0, RED = 1, BLACK = 2;
    /**
     * Both grids are indexed [column i][row j]. Cell (i, j) covers leftPos + 8 + 19*i, topPos + 8
     * + 19*j, and colors and outerColors use the same indexing.
     */
    private Button[][] grids = new Button[8][8];
    private int[][] colors = new int[8][8];
    private int[][] outerColors = new int[8][8];
    /**
     * This value is stored into a clicked cell. It starts as RED and only the three tool buttons
     * change it.
     */
    private int mode = RED;
    private Button saveButton, backButton, redButton, blackButton, eraserButton;
    private Checkbox outerLayerCheckbox;

    public KakuganConfigScreen(AbstractClientPlayer player) {
        super(TITLE);

        this.player = player;
        this.imageWidth = 248;
        this.imageHeight = 168;
        for(int i = 0;i < 8;i++)
            for(int j = 0;j < 8;j++) {
                colors[i][j] = TRANSPARENT;
                outerColors[i][j] = TRANSPARENT;
            }
    }

    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {

         this.m_280273_(graphics, mouseX, mouseY, partialTicks);

        graphics.m_280218_(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);

        // Player face (inner skin layer) scaled up behind the grid
        graphics.m_280411_(player.m_294544_().f_290339_(), leftPos + 8, topPos + 8, 152, 152, 8.0F, 8.0F, 8, 8, 64, 64);
        // All 64 cells are drawn over the face, but fillGrid does nothing for TRANSPARENT cells.
        for(int i = 0;i < 8;i++)
            for(int j = 0;j < 8;j++)
                fillGrid(graphics, i, j, false);

        if(outerLayerCheckbox.m_93840_()/*isChecked()*/) {
            // Outer (hat) skin layer
            graphics.m_280411_(player.m_294544_().f_290339_(), leftPos + 8, topPos + 8, 152, 152, 40.0F, 8.0F, 8, 8, 64, 64);
            for(int i = 0;i < 8;i++)
                for(int j = 0;j < 8;j++)
                    fillGrid(graphics, i, j, true);
        }

        for (Renderable renderable : this.f_169369_) {
            renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
        }

        // The 8x8 icon drawn at the mouse is taken from texture row v = 168: RED uses u = 0, BLACK
        // u = 8 and TRANSPARENT u = 16. The -4 offsets centre it on the pointer.
        int offset = 0;
        if(this.mode == BLACK) offset = 8;
        else if(this.mode == TRANSPARENT) offset = 16;
        graphics.m_280218_(TEXTURE, mouseX - 4, mouseY - 4, offset, 168, 8, 8);
    }

    @Override
    protected void m_7856_() {

        super.m_7856_();
        // This centres the 248 x 168 panel. For example, f_96543_ = 480 and f_96544_ = 270 give
        // leftPos = 116 and topPos = 51. Every widget below is placed relative to these values.
        leftPos = (f_96543_ - imageWidth) / 2;
        topPos = (f_96544_ - imageHeight) / 2;

        saveButton = m_142416_(Button.m_253074_(SAVE_BUTTON, this::handleSaveButton).m_252987_(leftPos + 168, topPos + 112, 72, 20).m_257505_(Tooltip.m_257550_(SAVE_BUTTON)).m_253136_());
        backButton = m_142416_(Button.m_253074_(BACK_BUTTON, this::handleBackButton).m_252987_(leftPos + 168, topPos + 140, 72, 20).m_257505_(Tooltip.m_257550_(BACK_BUTTON)).m_253136_());
        // The three tool buttons have empty labels and are added through m_7787_ instead of
        // m_142416_. Their handlers only set mode.
        redButton = m_7787_(Button.m_253074_(Component.m_237119_(), button -> mode = RED).m_252987_(leftPos + 169, topPos + 87, 16, 16).m_253136_());
        blackButton = m_7787_(Button.m_253074_(Component.m_237119_(), button -> mode = BLACK).m_252987_(leftPos + 187, topPos + 87, 16, 16).m_253136_());
        eraserButton = m_7787_(Button.m_253074_(Component.m_237119_(), button -> mode = TRANSPARENT).m_252987_(leftPos + 223, topPos + 87, 16, 16).m_253136_());
        outerLayerCheckbox = m_142416_(new Checkbox(leftPos + 168, topPos + 58, 20, 20, OUTER_LAYER_CHECKBOX, true));

        // Every cell button shares handleGrid, which recovers (i, j) from the button's position
        // instead of capturing the loop indices.
        for(int i = 0;i < 8;i++)
            for(int j = 0;j < 8;j++)
                grids[i][j] = m_7787_(Button.m_253074_(Component.m_237119_(), this::handleGrid).m_252987_(leftPos + 8 + 19 * i, topPos + 8 + 19 * j, 19, 19).m_253136_());

    }

    /**
     * Writes config/kakugan.txt: the inner layer then the outer one, as 8 rows j of 8 cell values i.
     */
    private void handleSaveButton(Button button) {
        // Values are single digits 0 to 2, so each line is exactly eight characters plus a
        // newline, and the file has 16 lines in all. An untouched grid gives lines of eight '0'.
        StringBuilder text = new StringBuilder();
        for(int[][] layer : new int[][][]{colors, outerColors})
            for(int j = 0;j < 8;j++) {
                for(int i = 0;i < 8;i++)
                    text.append(layer[i][j]);
                text.append('\n');
            }
        try {
            // createDirectories accepts a folder that already exists, and writeString replaces any
            // earlier file. An IOException is rethrown unchecked out of the button handler.
            Path config = Files.createDirectories(this.f_96541_.f_91069_.toPath().resolve("config"));
            Files.writeString(config.resolve("kakugan.txt"), text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handleBackButton(Button button) {
        this.m_7379_();
    }

    private void handleGrid(Button button) {

        // This inverts the layout formula. A button at leftPos + 8 + 57 gives x = 57 / 19 = 3, and
        // the division is exact because every cell starts on a multiple of 19.
        int x = (button.m_252754_() - (leftPos + 8)) / 19;
        int y = (button.m_252907_() - (topPos + 8)) / 19;

        // The same checkbox picks the layer for both editing and the extra drawing pass in
        // m_88315_.
        if(!outerLayerCheckbox.m_93840_())
            colors[x][y] = mode;
        else
            outerColors[x][y] = mode;
    }

    private void fillGrid(GuiGraphics graphics, int i, int j, boolean isOuter) {
        // Cells are read from colors unless isOuter is set. TRANSPARENT matches neither branch and
        // draws nothing, while RED and BLACK use 19x19 tiles at u = 24 and u = 43 on row v = 168.
        int color = colors[i][j];
        if(isOuter)
            color = outerColors[i][j];

        if(color == RED)
            graphics.m_280218_(TEXTURE, leftPos + 8 + 19 * i, topPos + 8 + 19 * j, 24, 168, 19, 19);
        else if(color == BLACK)
            graphics.m_280218_(TEXTURE, leftPos + 8 + 19 * i, topPos + 8 + 19 * j, 43, 168, 19, 19);
    }
}
