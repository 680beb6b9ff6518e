/*
 * Lists the five feature categories, and the exhaustive when in forCategory must route each
 * constant.
 */
package model

/**
 * The features whose settings and app lists the repository keeps; AppRepository.forCategory picks
 * the lister of each.
 */
enum class AppCategory {
    ADAPTIVE_BRIGHTNESS,
    HIGH_BRIGHTNESS_MODE,
    STANDARD_REFRESH_RATE_APPS,
    SCREEN_TIMEOUT_APPS,
    AUTO_DIM_APPS
}
