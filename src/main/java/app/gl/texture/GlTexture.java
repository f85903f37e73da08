/*
 * Holds one texture unit, target and texture name. The name is either taken from the caller or
 * generated with glGenTextures. A newly generated texture is bound, has its parameters set by
 * TextureUpload, then unbound. bind and unbind go in pairs around each use, and unbind also
 * returns the active unit to GL_TEXTURE0. The size, format and type fields are always null here.
 */
package app.gl.texture;

import android.opengl.GLES20;

import app.gl.core.GlConstants;
import app.gl.debug.GlDebug;

import m.q.c.j_2;

public final class GlTexture {
    public final Integer format;
    public final int id;
    public final int target;
    public final Integer type;
    public final int unit;
    public final Integer width;
    public final Integer height;

    /* synthetic */
    public GlTexture(int unit, int target, Integer id,
            int flags) {
        // Flag 1 forces unit GL_TEXTURE0, flag 2 forces target GL_TEXTURE_EXTERNAL_OES, and flag 4
        // leaves id out, so a new texture is made; otherwise the given id is used.
        this((flags & 1) != 0 ? 33984 : unit, (flags & 2) != 0 ? 36197 : target, (flags & 4) != 0 ? null : id);
        int flag4 = flags & 4;
    }

    public GlTexture(int unit, int target, Integer id) {
        this.unit = unit;
        this.target = target;
        this.width = null;
        this.height = null;
        this.format = null;
        this.type = null;

        int intValue;
        // A given id is used as is, and only a null id makes a new name through glGenTextures.
        if (id != null) {
            intValue = id;
        } else {
            int[] textures = new int[1];
            j_2.e(textures, "storage");
            int[] textures2 = new int[1];
            for (int i = 0; i < 1; i++) {
                textures2[i] = textures[i];
            }
            // The generated name lands in textures2, is copied back into textures, and is read
            // from index 0.
            GLES20.glGenTextures(1, textures2, 0);
            for (int i = 0; i < 1; i++) {
                textures[i] = textures2[i];
            }
            GlDebug.check("glGenTextures");
            intValue = textures[0];
        }
        this.id = intValue;

        // Set-up runs only for a texture made here. A texture whose id was passed in gets no
        // parameters from this constructor.
        if (id == null) {
            TextureUpload upload = new TextureUpload(this, null);
            j_2.e(this, "$this$use");
            j_2.e(upload, "block");
            // Parameters apply to whatever texture is bound on the target, so bind must come
            // before upload.c(). unbind then leaves the target bound to 0.
            bind();
            upload.c();
            unbind();
        }
    }

    public void bind() {
        // The unit is made active first, so the texture binds to this unit and not to whichever
        // unit was active before.
        GLES20.glActiveTexture(unit);
        GLES20.glBindTexture(target, id);
        GlDebug.check("bind");
    }

    public void unbind() {
        GLES20.glBindTexture(target, 0);
        float filter = GlConstants.minFilter;

        // Resets the active unit to GL_TEXTURE0 (33984, the same value flag 1 forces). Otherwise
        // later binds elsewhere would land on this texture's unit.
        GLES20.glActiveTexture(33984);
        GlDebug.check("unbind");
    }
}
