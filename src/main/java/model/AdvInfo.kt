package model

/**
 * Advertising info from RuStore's getAdv; GaidSuccessHandler fills gaid from the answer's GAID_KEY.
 */
internal class AdvInfo {
    lateinit var gaid: String
}
