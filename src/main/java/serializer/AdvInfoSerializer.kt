package serializer

/**
 * Kept in ReferrerServiceContext for the GAID lookup. Nothing calls into it: GaidSuccessHandler
 * reads the getAdv answer itself.
 */
internal class AdvInfoSerializer
