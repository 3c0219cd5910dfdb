package the.mod.hub.enki;

class ItemsTypeToken {
}
