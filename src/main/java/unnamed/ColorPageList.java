package unnamed;

import java.util.ArrayList;

/**
 * One page of a palette: its items in order, eleven to a page.
 */
public class ColorPageList<E> extends ArrayList<E> {
}
