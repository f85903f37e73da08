/*
 * Sets up the texture currently bound for a GlTexture. c() optionally allocates level-0 storage,
 * then sets four texture parameters on the texture's target. It must run while that texture is
 * bound, as GlTexture's constructor arranges.
 */
package app.gl.texture;

import android.opengl.GLES20;

import app.gl.core.GlConstants;
import app.gl.debug.GlDebug;

import m.q.c.k_2;

public final class TextureUpload extends k_2 implements m.q.b.a<Object> {
    public final GlTexture texture;
    public final Integer internalFormat;

    public TextureUpload(GlTexture glTexture, Integer num) {
        super(0);
        this.texture = glTexture;
        this.internalFormat = num;
    }

    @Override
    public Object c() {
        // Storage is allocated only when width, height, format, internalFormat and type are all
        // non-null. In the call from GlTexture's constructor all five are null, so only the
        // parameters below are set.
        if (!(this.texture.width == null || this.texture.height == null || this.texture.format == null || this.internalFormat == null || this.texture.type == null)) {
            GLES20.glTexImage2D(this.texture.target, 0, this.internalFormat.intValue(), this.texture.width, this.texture.height, 0, this.texture.format, this.texture.type, null);
        }
        // Both filter parameters come from the shared GlConstants values, so changing them there
        // changes every texture set up here.
        GLES20.glTexParameterf(this.texture.target, 10241, GlConstants.minFilter);
        GLES20.glTexParameterf(this.texture.target, 10240, GlConstants.magFilter);
        // The two remaining parameters both get the same fixed value 33071.
        GLES20.glTexParameteri(this.texture.target, 10242, 33071);
        GLES20.glTexParameteri(this.texture.target, 10243, 33071);
        GlDebug.check("glTexParameter");
        return m.k_2.a;
    }
}
