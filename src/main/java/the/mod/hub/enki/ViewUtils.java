package the.mod.hub.enki;

public class ViewUtils {
    public static int levelCheck() {
        return TipGuideStrings.flagCheck();
    }
}
