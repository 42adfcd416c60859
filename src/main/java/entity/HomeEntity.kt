package entity

import bet.model.QuickBetConfig

/**
 * An item of the home head quick-bet lists; the beans shown there all extend QuickBetConfig.
 */
typealias HomeEntity = QuickBetConfig
