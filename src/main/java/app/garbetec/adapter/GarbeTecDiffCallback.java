package app.garbetec.adapter;

import d.r.b.q;

import app.base.model.GarbeTec;

import g.m.b.j_2;

/**
 * Stateless, so one shared instance serves every adapter that uses it.
 */
public final class GarbeTecDiffCallback extends q.d_2 {
    public static final GarbeTecDiffCallback INSTANCE = new GarbeTecDiffCallback();

    @Override
    public boolean a(Object oldObject, Object newObject) {
        GarbeTec oldItem = (GarbeTec) oldObject;
        GarbeTec newItem = (GarbeTec) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");
        // Match only when all six fields are equal. id is not among them.
        return j_2.b(oldItem.courseName, newItem.courseName)
                && j_2.b(oldItem.day, newItem.day)
                && j_2.b(oldItem.endDatetime, newItem.endDatetime)
                && j_2.b(oldItem.facultyName, newItem.facultyName)
                && j_2.b(oldItem.startDatetime, newItem.startDatetime)
                && j_2.b(oldItem.subjectName, newItem.subjectName);
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        GarbeTec oldItem = (GarbeTec) oldObject;
        GarbeTec newItem = (GarbeTec) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");
        // Only id is compared, so an entry whose other fields change but whose id stays the same
        // matches here.
        return j_2.b(oldItem.id, newItem.id);
    }
}
