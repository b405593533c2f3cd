package unnamed;

/** Stand-in for XPopup's popup position: the edge a drawer slides in from. */
public enum SlideEdge {
    Left, Right
}
