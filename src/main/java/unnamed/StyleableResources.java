/*
 * Styleable attribute arrays for LoadingImageView and SignInButton, with index constants that give
 * each attribute's position in its array; SignInButton_colorScheme is 1, the second entry of
 * SignInButton.
 */
package unnamed;

public abstract class StyleableResources {
    public static final int SignInButton_buttonSize = 0;

    public static final int SignInButton_colorScheme = 1;

    public static final int SignInButton_scopeUris = 2;

    public static final int[] LoadingImageView = {2130968811, 2130969203, 2130969204};

    public static final int[] SignInButton = {2130968745, 2130968897, 2130969633};

    public static final int LoadingImageView_circleCrop = 0;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
}
