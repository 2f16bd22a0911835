/* Small working replacement for LitePal (not served here): only the members the app calls. */
package org.litepal.crud;

/** Base class of LitePal's models; the app stores none of them itself. */
public class LitePalSupport {
}
