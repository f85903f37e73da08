package app.di;

/**
 * Marker is an empty nested interface that adds no members.
 */
public interface ComponentSource extends h.a.a<h.a.b> {

    interface Marker {

    }

}
