package androidx.emoji2.text;

/** Emoji configuration that loads its font from a font provider. */
public final class s_2 extends FontRequestEmojiCompatConfig {
    public s_2(EmojiFontSource loader) {
        super(loader.context, loader.request);
    }
}
