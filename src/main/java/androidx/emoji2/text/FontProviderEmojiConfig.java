package androidx.emoji2.text;

/** Emoji configuration that loads its font from a font provider. */
public final class FontProviderEmojiConfig extends FontRequestEmojiCompatConfig {
    public FontProviderEmojiConfig(EmojiFontSource loader) {
        super(loader.context, loader.request);
    }
}
