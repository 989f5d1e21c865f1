// a ModPE script
function useItem(x, y, z, itemId, blockId) {
	clientMessage("used " + itemId);
}
