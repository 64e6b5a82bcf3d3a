/*
 * Abstract base with no members that makes every subclass a QrCodeWriter.Tag.
 */
package com.brarador.vexerelib.Entity;

import app.ui.QrCodeWriter;

public abstract class ISearchModel implements QrCodeWriter.Tag {
}
